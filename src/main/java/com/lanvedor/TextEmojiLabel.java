/*
 * A TextView with a public emoji renderer field that the constructor leaves null until someone
 * assigns it.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.observable.EmojiUtils;

/** A text view whose text may hold emoji, drawn through the app's emoji renderer. */
public class TextEmojiLabel extends TextView {
    public EmojiUtils emojiRenderer;

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
