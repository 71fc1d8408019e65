package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/** An item that tells a leanback list how far from its top edge to align it when focused, in pixels. */
interface AlignmentOffsetProvider {
    var alignmentOffset: Int
}
