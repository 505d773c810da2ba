// Stand-in for material-dialogs' DialogAction (com.afollestad.materialdialogs 0.9.x), written from this app's callers.
package com.afollestad.materialdialogs;

/**
 * No NEUTRAL here, unlike the library's enum.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
