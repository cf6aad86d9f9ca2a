/*
 * Shows one Name passed in through the fragment arguments: its phonetic form and meaning as text,
 * a 480-pixel image loaded from the app assets, and a button that plays a matching sound file.
 * Create it with newInstance, because onCreateView reads the Name back from the arguments and
 * would fail without them.
 */
package com.calberex.app.android.ramadan.names;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.common.models.Name;
import com.calberex.app.android.ramadan.utils.PlaySound;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Fragment that displays a single name.
 */
public final class NameFragment extends Fragment {
    private ImageView mImageView;
    private TextView mNameView, mMeaningView;
    private ImageButton mButton;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The Name goes into the arguments bundle as a Parcelable under the key name, so the framework
     * can hand it back if the fragment is recreated.
     */
    public static NameFragment newInstance(Name name) {
         NameFragment frag = new NameFragment();
         Bundle args = new Bundle();
         args.putParcelable("name", name);
         frag.setArguments(args);
         return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Names Information 
        final Name name = getArguments().getParcelable("name");
        
        LinearLayout mainView = (LinearLayout) inflater.inflate(R.layout.fragment_name, container, false);
        
        // Setting widgets
        mImageView = (ImageView) mainView.findViewById(R.id.imageView);
        mNameView = (TextView) mainView.findViewById(R.id.nameTextView);
        mMeaningView = (TextView) mainView.findViewById(R.id.meaningTextView);
        mButton = (ImageButton)mainView.findViewById(R.id.button);
                    
        mNameView.setText(name.getPhonetic());
        mMeaningView.setText(name.getMeaning());
        
        //Set the name image
        String imgUrl = "assets://Names/images/480px/" + name.getName() + "_480.jpg";
		imageLoader.displayImage(imgUrl, mImageView);
        
        // Name sound
        final String sound = "Names/sounds/" + name.getName() + ".mp3";
        
        // Name audio button
        mButton.setOnClickListener (new View.OnClickListener()
		{
		    @Override
		    public void onClick (View v)
		    {
		    	// The sound path is fixed when the view is created and reused on every tap.
		    	PlaySound.getInstance().playSound(sound);
		    }
		});
        
        return mainView;
    }
}
