/*
 * Collects static helpers for builders, maps, sets and a Kotlin function applied to a short-array
 * element, and acts as an Interpolator that follows the constraint-layout standard easing curve.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transition;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TransitionHelper implements Interpolator {

	public static Object applyToUShort(short[] array, int index, Function1 transform) {
		return transform.invoke(UShortArrays.ushortAt(array, index));
	}

	public static String appendIntChar(StringBuilder builder, int number, char letter) {
		builder.append(number);
		builder.append(letter);
		// Returns the whole builder content, so "x" with 3 and 'a' gives "x3a".
		return builder.toString();
	}

	/**
	 * The number is appended first. For example, 5 and "ms" give "5ms".
	 */
	public static String appendLongString(StringBuilder builder, long number, String suffix) {
		builder.append(number);
		builder.append(suffix);
		return builder.toString();
	}

	/**
	 * Replaces any list already stored under the key; the list returned is the one now in the map.
	 */
	public static ArrayList putNewList(Map map, Object key) {
		ArrayList list = new ArrayList();
		map.put(key, list);
		return list;
	}

	public static void addAllStrings(
			HashSet set, String str1, String str2, String str3, String str4) {
		set.add(str1);
		set.add(str2);
		set.add(str3);
		set.add(str4);
	}

	@Override
	public float getInterpolation(float x) {
		return (float) Easing.getInterpolator("standard").get(x);
	}
}
