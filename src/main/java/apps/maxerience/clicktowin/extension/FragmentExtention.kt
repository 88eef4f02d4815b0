/*
 * Extension helpers that run fragment transactions for an activity and for a fragment's children.
 * Each helper picks animations through animateFragment, tags the fragment, and can record a
 * back-stack entry named by the fragment's class simple name before committing. The pop helpers
 * report through their Boolean whether an entry was popped.
 */
package apps.maxerience.clicktowin.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment

/**
 * Animation For Fragment
 */
fun FragmentTransaction.animateFragment(transition: Int) {
    // Transition 1 sets enter, exit, pop-enter and pop-exit slides. Transition 2 sets only enter
    // and exit, so going back has no custom animation. Any other value leaves the animations
    // unset.
    when (transition) {
        1 -> {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        }

        2 -> {
            setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
        }

    }

}

/**
 * Add fragment
 */
fun AppCompatActivity.addFragment(contentFrame: Int, fragment: BaseFragment<*>, transition: Int, addToStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.animateFragment(transition)
    transaction.add(contentFrame, fragment, fragment.javaClass.simpleName)
    if (addToStack) {
        transaction.addToBackStack(fragment.javaClass.simpleName)
    }
    transaction.commit()
}

/**
 * Replace fragment
 */
fun AppCompatActivity.replaceFragment(contentFrame: Int, fragment: BaseFragment<*>, transition: Int, addToStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.animateFragment(transition)
    // addToBackStack marks the whole transaction, so calling it before replace still lets the back
    // action undo the replace.
    if (addToStack) {
        transaction.addToBackStack(fragment.javaClass.simpleName)
    }
    transaction.replace(contentFrame, fragment, fragment.javaClass.simpleName)
    transaction.commit()
}

/**
 * Pop fragment from the back stack; returns false when nothing is left to pop
 * or the last entry was popped and the activity should finish
 */
fun AppCompatActivity.popFragment(isActivityFinish : Boolean = true): Boolean {
    // With 2 or more entries, the pop leaves at least one entry behind and returns true. With
    // exactly 1 entry and the default isActivityFinish, it pops and returns false so the caller
    // finishes. With 0 entries, nothing is popped and it returns false.
    if (supportFragmentManager.backStackEntryCount > 1) {
        supportFragmentManager.popBackStack()
        return true
    } else if (supportFragmentManager.backStackEntryCount == 1) {
        supportFragmentManager.popBackStack()
        if(isActivityFinish)
            return false
        return true

    }
    return false
}

/**
 * Remove fragment
 */
fun AppCompatActivity.removeFragment(fragment: BaseFragment<*>){
    supportFragmentManager.beginTransaction().remove(fragment).commit()
}

/**
 * Add child Fragment
 */
fun Fragment.addChildFragment(containerId: Int, fragment: BaseFragment<*>, tag: String, transition: Int, addToStack: Boolean) {
    val transaction = childFragmentManager.beginTransaction()
    transaction.animateFragment(transition)
    // The fragment is added under the given tag, but its back-stack entry is named by its class
    // simple name.
    transaction.add(containerId, fragment, tag)
    if (addToStack) {
        transaction.addToBackStack(fragment.javaClass.simpleName)
    }
    transaction.commit()
}

/**
 * Pop child Fragment
 */
fun Fragment.popChildFragment(): Boolean {
    if (childFragmentManager.backStackEntryCount > 0) {
        childFragmentManager.popBackStack()
        return true
    }
    return false
}

/**
 * Remove child Fragment
 */
fun Fragment.removeChildFragment(fragment: BaseFragment<*>){
    // Goes through the parent fragment's child manager, so nothing happens when this fragment has
    // no parent.
    parentFragment?.childFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
}
