/*
 * Click handler for buttons that open another screen: the target class decides which screen opens,
 * and the sender string tells that screen which button opened it.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts the given activity with the extra "sender"; a null class starts nothing.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final Class target;
    public final String sender;

    public MenuItemClickListener(Class target, String sender) {
        this.target = target;
        this.sender = sender;
    }

    @Override
    public final void onClick(View view) {
        if (target != null) {
            // The context comes from the clicked view, so the listener keeps no activity reference
            // and works for any button it is set on.
            Context context = view.getContext();
            Intent intent = new Intent(context, target);
            // A null sender is put as is and reads back as null, as MainActivityTest expects for
            // the apps screen.
            intent.putExtra("sender", sender);
            context.startActivity(intent);
        }
    }
}
