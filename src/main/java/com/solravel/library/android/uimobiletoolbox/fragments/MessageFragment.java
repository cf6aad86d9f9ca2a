/*
 * Shows a message screen made of a looping Lottie animation, a title, a detail text and up to two
 * action buttons, all taken from the fragment's argument Bundle. The newInstance overloads write
 * the strings under fixed keys, and onCreateView reads the same keys back. A button whose title
 * key was never stored reads back as null and is hidden. Taps on visible buttons are pushed into a
 * PublishSubject that the host reaches through getEvents to react to Button1 or Button2.
 */
package com.solravel.library.android.uimobiletoolbox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.solravel.library.android.uimobiletoolbox.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class MessageFragment extends Fragment {

    /**
     * Shared by both click listeners; as a PublishSubject it gives a subscriber only the taps made
     * after it subscribed, with no replay of earlier ones.
     */
    private PublishSubject<MessageFragmentEvent> mEvents = PublishSubject.create();

    /**
     * Left empty because the framework recreates fragments through a public no-argument
     * constructor; all content comes from the arguments.
     */
    public MessageFragment() {

    }

    /**
     * Stores both button titles, so both buttons are shown; the key strings here must match the
     * ones read in onCreateView.
     */
    public static MessageFragment newInstance(String animationFile,
                                              String title,
                                              String detail,
                                              String title1Button,
                                              String title2Button) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("animation_file", animationFile);
        args.putString("title", title);
        args.putString("detail", detail);
        args.putString("title_button1", title1Button);
        args.putString("title_button2", title2Button);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title_button2 entry is written, so onCreateView reads null for it and hides the second
     * button.
     */
    public static MessageFragment newInstance(String animationFile,
                                              String title,
                                              String detail,
                                              String title1Button) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("animation_file", animationFile);
        args.putString("title", title);
        args.putString("detail", detail);
        args.putString("title_button1", title1Button);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No button titles are stored, so both buttons end up hidden and the screen only shows
     * animation and text.
     */
    public static MessageFragment newInstance(String animationFile,
                                              String title,
                                              String detail) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("animation_file", animationFile);
        args.putString("title", title);
        args.putString("detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message, container, false);

        // Assumes the fragment was built by a newInstance overload, since the Bundle is read below
        // without a null check.
        Bundle bundle = getArguments();

        final LottieAnimationView animationView =
                (LottieAnimationView) root.findViewById(R.id.animationView);
        TextView titleView = (TextView) root.findViewById(R.id.titleTextView);
        TextView deatailView = (TextView) root.findViewById(R.id.detailTextView);

        String title = bundle.getString("title");
        String detail = bundle.getString("detail");
        String animationFile = bundle.getString("animation_file");
        String title1Button = bundle.getString("title_button1");
        String title2Button = bundle.getString("title_button2");

        titleView.setText(title);
        deatailView.setText(detail);

        // Lottie resolves the string as an asset file name; the animation then repeats for as long
        // as the view is alive.
        animationView.setAnimation(animationFile);
        animationView.loop(true);
        animationView.playAnimation();

        Button button1 = root.findViewById(R.id.action1Button);
        // A null title means the building overload did not store it; GONE removes the button from
        // the layout instead of leaving an empty button in place.
        if(title1Button != null) {
            button1.setText(title1Button);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEvents.onNext(MessageFragmentEvent.Button1);
                }
            });
        } else {
            button1.setVisibility(View.GONE);
        }
        Button button2 = root.findViewById(R.id.action2Button);
        // Same rule as the first button: with the three- or four-argument overloads this title is
        // null and the button is removed.
        if(title2Button != null) {
            button2.setText(title2Button);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEvents.onNext(MessageFragmentEvent.Button2);
                }
            });
        } else {
            button2.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returned as an Observable so callers can subscribe but not emit; subscribe before the user
     * can tap, because missed taps are not replayed.
     */
    public Observable<MessageFragmentEvent> getEvents() {
        return mEvents;
    }
}
