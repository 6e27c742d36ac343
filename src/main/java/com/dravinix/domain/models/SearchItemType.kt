/*
 * Lists the kinds of search item, and each kind carries a lowercase label that matches its
 * constant name.
 */
package com.dravinix.domain.models

enum class SearchItemType(val label: String) {
	ASSESSMENT(label = "assessment"),
	AUDIO(label = "audio"),
	BREATHE(label = "breathe"),
	CIRCLE(label = "circle"),
	CLASS(label = "class"),
	PROVIDER(label = "provider"),
	SPACE(label = "space")
}
