/*
 * The builder hands its title to a new fragment in the arguments bundle under "title", and
 * onCreateDialog reads it back from there to build an AlertDialog; with no arguments the dialog
 * has no title.
 */
package com.lanvedor.gallery.ui

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle

/** A sheet of actions under a title. */
class WDSActionSheetFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity).setTitle(arguments?.getString("title")).create()

    class Builder {
        private var title: String? = null

        fun title(title: String) = apply { this.title = title }

        fun show(fragmentManager: FragmentManager, tag: String) {
            val fragment = WDSActionSheetFragment()
            // Arguments come back when the framework recreates the fragment, so the title survives
            // recreation.
            fragment.arguments = Bundle().apply { putString("title", title) }
            fragment.show(fragmentManager, tag)
        }
    }
}
