/*
 * Robolectric tests of the ad flow: which page receives the closed callback, what happens with ads
 * switched off, and how often a banner request leads to an ad dialog. After each test adDisabled
 * is reset and the launched activities are closed, since both are static state the tests share.
 */
package quick.application.template.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quick.application.template.MainActivity;
import quick.application.template.Views;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /**
     * Page that counts its onAdClosed calls, using the mine layout as its view.
     */
    public static class PageA extends AdFragment {
        int closed;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_mine;
        }

        @Override
        protected void onAdClosed() {
            closed++;
        }
    }

    /**
     * Its own class, so the host holds two pages of different classes.
     */
    public static class PageB extends PageA {
    }

    public static class DialogCounter {
        int shown;

        @Subscribe
        public void onDialogClosed(AdDialogClosedEvent event) {
            shown++;
        }
    }

    @After
    public void close() {
        AdConfig.adDisabled = false;
        Views.closeAll();
    }

    /**
     * commitNow adds each page at once, so all pages are attached before any ad is asked for.
     */
    private MainActivity hostWith(PageA... pages) {
        MainActivity activity = Views.launch(MainActivity.class, null);
        for (PageA page : pages) {
            activity.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        }
        return activity;
    }

    @Test
    public void interstitialClosesIntoTheShowingPageOnly() {
        PageA a = new PageA();
        PageB b = new PageB();
        hostWith(a, b);

        // Only the page that asked must hear the close; the other stays at 0 and no pending ad
        // class remains.
        b.showInterstitialAd();
        Views.idle(0);

        assertEquals(1, b.closed);
        assertEquals(0, a.closed);
        assertNull(AdActivity.pendingAdClassName);
    }

    @Test
    public void disabledAdsCountAsClosedAtOnce() {
        PageA a = new PageA();
        hostWith(a);
        AdConfig.adDisabled = true;

        // No idle here: with ads disabled the callback is expected straight away.
        a.showInterstitialAd();

        assertEquals(1, a.closed);
        assertNull(AdActivity.pendingAdClassName);
    }

    @Test
    public void bannerAdAsksForOneInterstitialAnInterval() {
        DialogCounter counter = new DialogCounter();
        EventBus.getDefault().register(counter);
        try {
            // Zero makes an ad due, so launching alone is expected to post one
            // AdDialogClosedEvent.
            AdActivity.lastAdTime = 0;
            MainActivity activity = Views.launch(MainActivity.class, null);
            assertEquals(1, counter.shown);

            // Asked again at once, no further dialog closes, because the interval has not passed.
            activity.showBannerAdIfDue(activity.findViewById(R.id.bannerView));
            assertEquals(1, counter.shown);

            // Moving the last ad time back one full interval makes the next request due.
            AdActivity.lastAdTime -= AdActivity.adIntervalMillis;
            activity.showBannerAdIfDue(activity.findViewById(R.id.bannerView));
            Views.idle(0);
            assertEquals(2, counter.shown);
        } finally {
            // Unregisters even when an assertion fails, so the counter gets no events in later
            // tests.
            EventBus.getDefault().unregister(counter);
        }
    }
}
