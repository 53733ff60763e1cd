/*
 * Bridges Android broadcast delivery to a Registration: each intent this receiver gets is passed,
 * without its Context, to onIntent of the Registration given at construction.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received intents to its Registration.
 */
public final class ForwardingReceiver extends BroadcastReceiver {
    public final Registration registration;

    public ForwardingReceiver(Registration registration) {
        this.registration = registration;
    }

    @Override public final void onReceive(Context context, Intent intent) {
        registration.onIntent(intent);
    }
}
