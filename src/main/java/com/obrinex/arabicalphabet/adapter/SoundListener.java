/*
 * Callback through which a row's play button requests the sound for its list position.
 */
package com.obrinex.arabicalphabet.adapter;

public interface SoundListener
{
	void playSound(int position);
}
