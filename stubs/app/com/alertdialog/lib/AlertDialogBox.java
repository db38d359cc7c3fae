// Stand-in for the alert-dialog library's AlertDialogBox, written for this project: one alert
// dialog (title, message, icon, cancelable flag, a positive and an optional negative button with
// text colours and listeners) built on android.app.AlertDialog.
package com.alertdialog.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

public class AlertDialogBox {

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private int icon;
        private boolean cancelable = true;
        private String positiveText;
        private String positiveColor;
        private DialogButtonListener positiveListener;
        private String negativeText;
        private String negativeColor;
        private DialogButtonListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setPositiveButtonColor(String color) {
            this.positiveColor = color;
            return this;
        }

        public Builder setPositiveListener(DialogButtonListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setNegativeButtonColor(String color) {
            this.negativeColor = color;
            return this;
        }

        public Builder setNegativeListener(DialogButtonListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Creates the dialog and shows it. A button press dismisses it, then calls its listener. */
        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, new ButtonClick(positiveListener));
            if (icon != 0) {
                builder.setIcon(icon);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, new ButtonClick(negativeListener));
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            if (positiveColor != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(positiveColor));
            }
            if (negativeText != null && negativeColor != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(negativeColor));
            }
            return dialog;
        }
    }

    private static class ButtonClick implements DialogInterface.OnClickListener {
        private final DialogButtonListener listener;

        ButtonClick(DialogButtonListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick();
            }
        }
    }
}
