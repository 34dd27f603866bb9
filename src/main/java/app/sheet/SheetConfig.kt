package app.sheet

/** What a language sheet shows above its list: its [title]. */
data class SheetConfig(val title: String)
