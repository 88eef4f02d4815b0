package com.melretia.ircamera.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melretia.ircamera.language.Language;

/** Dialogs of the camera screens, shown through the screen's fragment manager. */
public class DialogUtil {
    private final FragmentManager mFragmentManager;

    public DialogUtil(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /** A message that can't be cancelled, with a positive and a negative button. */
    public void showMessageDialog(String message, String positiveText, Runnable onPositive,
                                  String negativeText, Runnable onNegative) {
        MessageDialog dialog = new MessageDialog();
        dialog.mMessage = message;
        dialog.mPositiveText = positiveText;
        dialog.mOnPositive = onPositive;
        dialog.mNegativeText = negativeText;
        dialog.mOnNegative = onNegative;
        dialog.setCancelable(false);
        mFragmentManager.beginTransaction().add(dialog, "IRCameraMessageDialog").commitAllowingStateLoss();
    }

    public static class MessageDialog extends DialogFragment {
        private String mMessage, mPositiveText, mNegativeText;
        private Runnable mOnPositive, mOnNegative;

        /**
         * A copy the fragment manager restores after the screen is recreated has lost its text and
         * callbacks, and the screen asks for the permission again: that copy is removed unshown.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mOnPositive == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(mMessage)
                    .setPositiveButton(mPositiveText, (dialog, which) -> {
                        if (mOnPositive != null) mOnPositive.run();
                    })
                    .setNegativeButton(mNegativeText, (dialog, which) -> {
                        if (mOnNegative != null) mOnNegative.run();
                    })
                    .create();
        }
    }

    /**
     * The capture's quality dialogs: REQUEST 11 (check in progress) shows a spinner with the
     * "qualityCheckInProgress" text; any other request shows the "imageQualityNotGoodEnough" text.
     * Neither can be cancelled by the user: the screen dismisses them.
     */
    public static class QualityCheckDialog extends DialogFragment {
        private static final String KEY_REQUEST_CODE = "request_code";
        private static final int REQUEST_QUALITY_CHECK_IN_PROGRESS = 11;
        private Language mLanguage;

        public static QualityCheckDialog newInstance(int requestCode, Language language) {
            QualityCheckDialog dialog = new QualityCheckDialog();
            Bundle arguments = new Bundle();
            arguments.putInt(KEY_REQUEST_CODE, requestCode);
            dialog.setArguments(arguments);
            dialog.mLanguage = language;
            dialog.setCancelable(false);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (mLanguage == null) {
                mLanguage = Language.getInstance();
            }
            boolean inProgress = requireArguments().getInt(KEY_REQUEST_CODE) == REQUEST_QUALITY_CHECK_IN_PROGRESS;
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(requireContext());
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            if (inProgress) {
                content.addView(new ProgressBar(requireContext()));
            }
            TextView message = new TextView(requireContext());
            message.setPadding(inProgress ? padding : 0, 0, 0, 0);
            message.setText(mLanguage.get(inProgress ? "qualityCheckInProgress" : "imageQualityNotGoodEnough"));
            content.addView(message);
            return new AlertDialog.Builder(requireContext()).setView(content).create();
        }
    }
}
