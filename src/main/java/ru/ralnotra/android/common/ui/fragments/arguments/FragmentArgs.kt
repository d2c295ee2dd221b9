package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson

/**
 * The receiver of the argument delegates (`by args.string()`); the arguments live in the
 * fragment's arguments bundle, which is created on first use.
 */
object FragmentArgs {

	fun get(fragment: Fragment): Bundle =
		fragment.arguments ?: Bundle().also { fragment.arguments = it }
}

typealias args = FragmentArgs

/** Writes and reads the argument values that are kept in the bundle as JSON. */
val fragmentArgsDataGsonSerializer: Gson = Gson()
