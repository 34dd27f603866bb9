package app.lifecycle

/** Suspend lambda that hands its argument to the owner's block. */
internal fun collectItem(owner: BlockRunner): suspend (BlockScope) -> Unit = { item ->
    owner.block(item)
}
