package quick.application.template.ad;

/**
 * Posted on EventBus when an interstitial ad has closed.
 */
public class AdClosedEvent {
}
