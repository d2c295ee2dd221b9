/*
 * List item marker type that adds no members of its own.
 */
package ru.ralnotra.android.common.model

interface IDetail : ListItem
