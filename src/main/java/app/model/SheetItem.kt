package app.model

/** What a choice sheet shows: its title and the options to choose from. */
data class SheetItem(val title: String, val options: List<String>)
