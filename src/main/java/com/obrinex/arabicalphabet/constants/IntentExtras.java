/*
 * Defines the intent extra keys for a letter index and the letter total, used when opening the
 * player screen.
 */
package com.obrinex.arabicalphabet.constants;

/**
 * Keys of the extras that MainActivity hands to PlayerActivity.
 */
public final class IntentExtras
{
	public static final String	EXTRA_POSITION	= "com.obrinex.arabicalphabet.EXTRA_POSITION";

	public static final String	EXTRA_COUNT		= "com.obrinex.arabicalphabet.EXTRA_COUNT";
}
