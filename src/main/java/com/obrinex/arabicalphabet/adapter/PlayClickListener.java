package com.obrinex.arabicalphabet.adapter;

import android.view.View;

/**
 * Holds the row position fixed when the row was bound and passes play taps to the adapter's
 * SoundListener.
 */
final class PlayClickListener implements View.OnClickListener
{

	// the position of the clicked object
	private final int position;
	// reference to the parent
	final AlphabetAdapter adapter;

	/**
	 * Init the click listener
	 * 
	 * @param adapter
	 * @param position
	 */
	PlayClickListener(AlphabetAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v)
	{
		// play the sound from the given object
		adapter.listener.playSound(position);
	}
}
