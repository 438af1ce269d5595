/*
 * Holds fixed per-letter content as parallel lists, built once in a lazily created singleton:
 * image resource ids, description image resource ids, two lists of sound asset file names, and
 * display names. The same index selects the same letter in every list, which is how the adapter
 * and both activities tie a row position to its picture, sound and name. After construction the
 * shown code only reads these lists, except that getLetterNames hands out the live names list.
 */
package com.obrinex.arabicalphabet.data;

import com.obrinex.arabicalphabet.R;

import java.util.ArrayList;

public class AlphabetData
{
	/**
	 * Created on the first getInstance call and never reset by this class.
	 */
	private static AlphabetData instance = null;
	/**
	 * Drawable ids for the letter images, at indexes 0 to 27.
	 */
	ArrayList<Integer> alphaImages;
	/**
	 * Drawable ids for the description images, in the same order as alphaImages.
	 */
	ArrayList<Integer> alphaDescImages;
	/**
	 * Asset file names that both activities open by name for playback.
	 */
	ArrayList<String> letterSounds;
	ArrayList<String> alphaSounds;
	/**
	 * Display names in list order; their number sets the row count and so the count handed to
	 * PlayerActivity.
	 */
	ArrayList<String> letterNames;
	
	private AlphabetData()
	{
		// Each of the five lists gets exactly 28 entries, so any index from 0 to 27 is valid in
		// all of them; adding a letter means appending to every list at the same index.
		alphaImages = new ArrayList<Integer>();
		alphaImages.add(R.drawable.alpha_01);
		alphaImages.add(R.drawable.alpha_02);
		alphaImages.add(R.drawable.alpha_03);
		alphaImages.add(R.drawable.alpha_04);
		alphaImages.add(R.drawable.alpha_05);
		alphaImages.add(R.drawable.alpha_06);
		alphaImages.add(R.drawable.alpha_07);
		alphaImages.add(R.drawable.alpha_08);
		alphaImages.add(R.drawable.alpha_09);
		alphaImages.add(R.drawable.alpha_10);
		alphaImages.add(R.drawable.alpha_11);
		alphaImages.add(R.drawable.alpha_12);
		alphaImages.add(R.drawable.alpha_13);
		alphaImages.add(R.drawable.alpha_14);
		alphaImages.add(R.drawable.alpha_15);
		alphaImages.add(R.drawable.alpha_16);
		alphaImages.add(R.drawable.alpha_17);
		alphaImages.add(R.drawable.alpha_18);
		alphaImages.add(R.drawable.alpha_19);
		alphaImages.add(R.drawable.alpha_20);
		alphaImages.add(R.drawable.alpha_21);
		alphaImages.add(R.drawable.alpha_22);
		alphaImages.add(R.drawable.alpha_23);
		alphaImages.add(R.drawable.alpha_24);
		alphaImages.add(R.drawable.alpha_25);
		alphaImages.add(R.drawable.alpha_26);
		alphaImages.add(R.drawable.alpha_27);
		alphaImages.add(R.drawable.alpha_28);
		
		
		
		alphaDescImages = new ArrayList<Integer>();
		alphaDescImages.add(R.drawable.alpha_d01);
		alphaDescImages.add(R.drawable.alpha_d02);
		alphaDescImages.add(R.drawable.alpha_d03);
		alphaDescImages.add(R.drawable.alpha_d04);
		alphaDescImages.add(R.drawable.alpha_d05);
		alphaDescImages.add(R.drawable.alpha_d06);
		alphaDescImages.add(R.drawable.alpha_d07);
		alphaDescImages.add(R.drawable.alpha_d08);
		alphaDescImages.add(R.drawable.alpha_d09);
		alphaDescImages.add(R.drawable.alpha_d10);
		alphaDescImages.add(R.drawable.alpha_d11);
		alphaDescImages.add(R.drawable.alpha_d12);
		alphaDescImages.add(R.drawable.alpha_d13);
		alphaDescImages.add(R.drawable.alpha_d14);
		alphaDescImages.add(R.drawable.alpha_d15);
		alphaDescImages.add(R.drawable.alpha_d16);
		alphaDescImages.add(R.drawable.alpha_d17);
		alphaDescImages.add(R.drawable.alpha_d18);
		alphaDescImages.add(R.drawable.alpha_d19);
		alphaDescImages.add(R.drawable.alpha_d20);
		alphaDescImages.add(R.drawable.alpha_d21);
		alphaDescImages.add(R.drawable.alpha_d22);
		alphaDescImages.add(R.drawable.alpha_d23);
		alphaDescImages.add(R.drawable.alpha_d24);
		alphaDescImages.add(R.drawable.alpha_d25);
		alphaDescImages.add(R.drawable.alpha_d26);
		alphaDescImages.add(R.drawable.alpha_d27);
		alphaDescImages.add(R.drawable.alpha_d28);
		
		alphaSounds = new ArrayList<String>();
		alphaSounds.add("alpha_1.mp3");
		alphaSounds.add("alpha_2.mp3");
		alphaSounds.add("alpha_3.mp3");
		alphaSounds.add("alpha_4.mp3");
		alphaSounds.add("alpha_5.mp3");
		alphaSounds.add("alpha_6.mp3");
		alphaSounds.add("alpha_7.mp3");
		alphaSounds.add("alpha_8.mp3");
		alphaSounds.add("alpha_9.mp3");
		alphaSounds.add("alpha_10.mp3");
		alphaSounds.add("alpha_11.mp3");
		alphaSounds.add("alpha_12.mp3");
		alphaSounds.add("alpha_13.mp3");
		alphaSounds.add("alpha_14.mp3");
		alphaSounds.add("alpha_15.mp3");
		alphaSounds.add("alpha_16.mp3");
		alphaSounds.add("alpha_17.mp3");
		alphaSounds.add("alpha_18.mp3");
		alphaSounds.add("alpha_19.mp3");
		alphaSounds.add("alpha_20.mp3");
		alphaSounds.add("alpha_21.mp3");
		alphaSounds.add("alpha_22.mp3");
		alphaSounds.add("alpha_23.mp3");
		alphaSounds.add("alpha_24.mp3");
		alphaSounds.add("alpha_25mp3");
		alphaSounds.add("alpha_26.mp3");
		alphaSounds.add("alpha_27.mp3");
		alphaSounds.add("alpha_28.mp3");
		
		
		letterSounds = new ArrayList<String>();
		// Names must match asset files exactly, since playback passes them straight to
		// AssetManager.openFd; a name that can't be opened is caught and printed by the caller.
		letterSounds.add("letter-01.mp3");
		letterSounds.add("letter-02.mp3");
		letterSounds.add("letter-03.mp3");
		letterSounds.add("letter-04.mp3");
		letterSounds.add("letter-05.mp3");
		letterSounds.add("letter-06.mp3");
		letterSounds.add("letter-07.mp3");
		letterSounds.add("letter-08.mp3");
		letterSounds.add("letter-09.mp3");
		letterSounds.add("letter-10.mp3");
		letterSounds.add("letter-11.mp3");
		letterSounds.add("letter-12.mp3");
		letterSounds.add("letter-13.mp3");
		letterSounds.add("letter-14.mp3");
		letterSounds.add("letter-15.mp3");
		letterSounds.add("letter-16.mp3");
		letterSounds.add("letter-17.mp3");
		letterSounds.add("letter-18.mp3");
		letterSounds.add("letter-19.mp3");
		letterSounds.add("letter-20.mp3");
		letterSounds.add("letter-21.mp3");
		letterSounds.add("letter-22.mp3");
		letterSounds.add("letter-23.mp3");
		letterSounds.add("letter-24.mp3");
		letterSounds.add("letter-25.mp3");
		letterSounds.add("letter-26.mp3");
		letterSounds.add("letter-27.mp3");
		letterSounds.add("letter-28.mp3");
		
		
		// Entries are told apart by index alone, so two letters may share the same display text.
		letterNames = new ArrayList<String>();
		letterNames.add("Alif");
		letterNames.add("Bā’");
		letterNames.add("Tā’");
		letterNames.add("Thā’");
		letterNames.add("Jīm");
		letterNames.add("Hā’");
		letterNames.add("Khā’");
		letterNames.add("Dāl");
		letterNames.add("Dhāl");
		letterNames.add("Rā’");
		letterNames.add("Zayn");
		letterNames.add("Sīn");
		letterNames.add("Shīn");
		letterNames.add("Sād");
		letterNames.add("Dād");
		letterNames.add("Tā’");
		letterNames.add("zā’");
		letterNames.add("‘Ayn");
		letterNames.add("Ghayn");
		letterNames.add("Fā’");
		letterNames.add("Qāf");
		letterNames.add("Kāf");
		letterNames.add("Lām");
		letterNames.add("Mīm");
		letterNames.add("Nūn");
		letterNames.add("Hā’");
		letterNames.add("Wāw");
		letterNames.add("Yā’");
	}

	public static AlphabetData getInstance()
	{
		// Locking on the class means two threads calling at the same time still build only one
		// instance.
		synchronized (AlphabetData.class)
		{
			if (instance == null)
			{
				instance = new AlphabetData();
			}
		}
		return instance;

	}
	
	public final int getAlphaImage(int index)
	{
		// Like the other getters, this throws IndexOutOfBoundsException for an index outside 0 to
		// 27; PlayerActivity clamps its indexes before calling.
		return alphaImages.get(index);
	}
	
	public final int getAlphaDescImage(int index)
	{
		return alphaDescImages.get(index);
	}

	public final String getLetterSound(int index)
	{
		return letterSounds.get(index);
	}

	public final String getLetterName(int index)
	{
		return letterNames.get(index);
	}

	public final ArrayList<String> getLetterNames()
	{
		// Returns the live list, not a copy; MainActivity hands it to the adapter, so a change to
		// it would alter the rows shown.
		return letterNames;
	}
	
}
