/*
 * Wraps a QMUI message dialog built once in the constructor; either button dismisses the dialog,
 * then reports its choice number to the listener if one is set.
 */
package quick.application.template.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Shows the right answer and offers two choices: 0 (退出) and 1 (继续).
 */
public class DialogAdd {

    private final QMUIDialog.MessageDialogBuilder builder;
    private OnChoiceListener onChoiceListener;

    public DialogAdd(Context context, String answer) {
        builder = new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示")
                .setMessage("正确答案：" + answer)
                .addAction("退出", (dialog, index) -> choose(dialog, 0))
                .addAction("继续", (dialog, index) -> choose(dialog, 1));
    }

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    private void choose(QMUIDialog dialog, int choice) {
        dialog.dismiss();
        if (onChoiceListener != null) {
            onChoiceListener.onChoice(choice);
        }
    }

    public void setOnChoiceListener(OnChoiceListener onChoiceListener) {
        this.onChoiceListener = onChoiceListener;
    }

    public void show() {
        builder.show();
    }

    public interface OnChoiceListener {
        void onChoice(int i);
    }
}
