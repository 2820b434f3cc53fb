/*
 * Keeps each destination's fragment alive across navigation instead of recreating it. The current
 * primary navigation fragment is hidden. The target is looked up by a tag made from the
 * destination id and shown, or created and added under that tag the first time. The transaction
 * marks the target as primary and commits at once, so the next navigate call finds it as the
 * fragment to hide.
 */
package com.miberen.local.video.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Implementation of Navigator that uses {@link androidx.fragment.app.FragmentTransaction#hide(Fragment)}
 * and {@link androidx.fragment.app.FragmentTransaction#show(Fragment)} to
 * navigate between destinations.
 *
 * Each destination using this Navigator must set a valid Fragment class name with
 * <code>android:name</code> or <code>app:className</code>.
 */
@Navigator.Name("keep_state_fragment")
public class KeepStateNavigator extends FragmentNavigator {

    /**
     * Both are set on every navigate call. fragment is the target just shown and is what
     * getCurrentFragment returns; it is null before the first navigation.
     */
    private Fragment fragment,currentFragment;
    private FragmentManager manager;
    private Context context;
    private int containerId;

    public KeepStateNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    public Fragment getCurrentFragment(){
        return fragment;
    }

    @Nullable
    @Override
    public NavDestination navigate(
            @NonNull Destination destination, @Nullable Bundle args,
            @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {

        // Example: a destination with id 42 is stored under tag "42", so returning to it finds the
        // same instance.
        final String tag = String.valueOf(destination.getId());
        final FragmentTransaction ft = manager.beginTransaction();

        boolean initialNavigate = false;
        currentFragment = manager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        } else {
            // No primary fragment yet means this is the first navigation in this manager.
            initialNavigate = true;
        }
        fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            final String className = destination.getClassName();
            fragment = manager.getFragmentFactory().instantiate(
                    context.getClassLoader(), className);
            ft.add(containerId, fragment, tag);
        } else {
            ft.show(fragment);
        }
        ft.setPrimaryNavigationFragment(fragment);
        ft.setReorderingAllowed(true);
        // commitNow applies the change synchronously, so getPrimaryNavigationFragment and
        // findFragmentByTag see the new state on the very next call.
        ft.commitNow();
        // Under the Navigator contract, a null return means the navigation is not added to the
        // back stack. Only the first navigation returns the destination.
        return initialNavigate ? destination : null;
    }
}
