// Stand-in for the alert-dialog library's button listener, written for this project.
package com.alertdialog.lib;

public interface DialogButtonListener {
    void onClick();
}
