/*
 * Caches a row's child views so recycled rows skip repeated findViewById lookups.
 */
package com.obrinex.arabicalphabet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	TextView	titleView;

	ImageView	letterImage;

	ImageView	descriptionImage;

	ImageView	playButton;
}
