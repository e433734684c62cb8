package quick.application.template.ad;

/**
 * Posted on EventBus when the ad dialog has gone.
 */
public class AdDialogClosedEvent {
}
