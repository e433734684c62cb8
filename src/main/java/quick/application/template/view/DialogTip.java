/*
 * Wraps a QMUI message dialog with a title, a message and a single "确定" button, built once in the
 * constructor and shown on demand.
 */
package quick.application.template.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * A message with one button; the button calls the listener and closes the dialog.
 */
public class DialogTip {

    private final QMUIDialog.MessageDialogBuilder builder;
    private Listener listener;

    public DialogTip(Context context, String title, String content) {
        builder = new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Read when the button is pressed, so the listener may be set after show;
                    // without one the button only closes the dialog.
                    if (listener != null) {
                        listener.onClick();
                    }
                });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }

    public interface Listener {
        void onClick();
    }
}
