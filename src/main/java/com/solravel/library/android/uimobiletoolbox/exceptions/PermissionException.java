/*
 * Empty checked exception that adds no fields, codes or message of its own.
 */
package com.solravel.library.android.uimobiletoolbox.exceptions;

public class PermissionException extends Exception {
}
