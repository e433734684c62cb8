package weltavik.happy.star.ui.second;

import weltavik.happy.star.view.DialogTip;

/**
 * Stateless no-op handler, so one shared instance serves every dialog.
 */
final class DefaultClickListener implements DialogTip.TipClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    DefaultClickListener() {
    }

    @Override
    public final void onClick() {
    }
}
