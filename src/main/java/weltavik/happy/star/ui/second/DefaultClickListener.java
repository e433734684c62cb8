/*
 * Provides one shared DialogTip listener whose onClick does nothing, for tip dialogs that need no
 * follow-up action.
 */
package weltavik.happy.star.ui.second;

import quick.application.template.view.DialogTip;

final class DefaultClickListener implements DialogTip.Listener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    DefaultClickListener() {
    }

    @Override
    public final void onClick() {
    }
}
