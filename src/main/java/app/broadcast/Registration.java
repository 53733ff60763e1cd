/*
 * Manages one ForwardingReceiver whose registration with the Android context follows the
 * registered flag and whether listeners is empty; updateRegistration must be called after either
 * changes. Matching broadcasts reach subclasses through onIntent.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.HashSet;

public abstract class Registration {
    public final AppCompatDelegate owner;
    public final IntentFilter filter;
    public final Context context;
    public final HashSet listeners;
    public ForwardingReceiver receiver;
    public volatile boolean registered;

    public Registration(AppCompatDelegate owner, IntentFilter filter, Context context) {
        listeners = new HashSet();
        receiver = null;
        registered = false;
        this.owner = owner;
        this.filter = filter;
        Context applicationContext = context.getApplicationContext();
        // The application context outlives activities, so the receiver is not bound to a
        // shorter-lived one; the passed context is used only when getApplicationContext returns
        // null.
        this.context = applicationContext == null ? context : applicationContext;
    }

    // Keeps the receiver registered only while it is needed.
    public final void updateRegistration() {
        if (registered || !listeners.isEmpty()) {
            if (receiver == null) {
                ForwardingReceiver forwardingIntentReceiver = new
                        ForwardingReceiver(this);
                this.receiver = forwardingIntentReceiver;
                context.registerReceiver(this.receiver, filter);
            }
        }
        // The flag part of this condition is the exact opposite of the first one, so a single call
        // either registers or unregisters, never both.
        if (!registered && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public abstract void onIntent(Intent intent);
}
