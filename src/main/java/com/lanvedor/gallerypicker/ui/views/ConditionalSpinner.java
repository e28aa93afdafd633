package com.lanvedor.gallerypicker.ui.views;

import app.ui.observable.ConditionalSelectionListener;
import app.ui.observable.DefaultConditionalSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner whose selections are gated by a ConditionalSelectionListener. The
 * listener decides whether a position may be selected and whether reselecting
 * the current position only notifies the item-selected listener.
 */
public final class ConditionalSpinner extends AppCompatSpinner {
	public ConditionalSelectionListener conditionalSelectionListener;

	/**
	 * Constructor for the ConditionalSpinner.
	 *
	 * @param context The Context the view is running in.
	 */
	public ConditionalSpinner(Context context) {
		super(context, null);

		// Every constructor installs a default listener, so the overrides below can call it
		// without a null check.
		this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
	}

	/**
	 * Constructor for the ConditionalSpinner.
	 *
	 * @param context The Context the view is running in.
	 * @param attrs   The attributes of the XML tag that is inflating the view.
	 */
	public ConditionalSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
	}

	/**
	 * Constructor for the ConditionalSpinner.
	 *
	 * @param context  The Context the view is running in.
	 * @param attrs    The attributes of the XML tag that is inflating the view.
	 * @param defStyle The default style to apply to this view.
	 */
	public ConditionalSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
	}

	public final ConditionalSelectionListener getConditionalSelectionListener() {
		return this.conditionalSelectionListener;
	}

	@Override
	public boolean performClick() {
		// The listener hears about the click before the Spinner's own click handling opens the
		// dropdown.
		this.conditionalSelectionListener.onBeforeClick();
		return super.performClick();
	}

	@Override
	public boolean performLongClick() {
		this.conditionalSelectionListener.onBeforeClick();
		return super.performLongClick();
	}

	/**
	 * Pass a non-null listener. Every override here dereferences this field without a guard.
	 */
	public final void setConditionalSelectionListener(ConditionalSelectionListener listener) {
		this.conditionalSelectionListener = listener;
	}

	@Override
	public void setSelection(int position) {
		// This routes through the two-argument override so the selection gate also applies here,
		// with animation on.
		this.setSelection(position, true);
	}

	@Override
	public void setSelection(int position, boolean animate) {
		// Blocked selections and allowed reselections only notify the item-selected listener
		if (this.conditionalSelectionListener.canSelect(position)) {
			// When the current position is chosen again and the listener asks for a reselect,
			// super is not called. The item-selected listener is fired directly, so it still hears
			// the repeated choice.
			if (position == this.getSelectedItemPosition() && this.conditionalSelectionListener.shouldReselect(position)) {
				AdapterView.OnItemSelectedListener listener = this.getOnItemSelectedListener();
				if (listener != null) {
					listener.onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
				}

			} else {
				super.setSelection(position, animate);
			}
		} else {
			// A blocked position leaves the selection unchanged. The listener still receives the
			// requested position, but the view and id belong to the item that is still selected.
			AdapterView.OnItemSelectedListener listener = this.getOnItemSelectedListener();
			if (listener != null) {
				listener.onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
			}

		}
	}
}
