package app.ui.observable

/** The activity's action bar: the platform's ActionBar under another name. */
typealias SupportActionBar = android.app.ActionBar
