package unnamed

/** Another name of SheetState: the state of a modal sheet, as its remember call gives it. */
class ProgressState(skipPartiallyExpanded: Boolean, initialValue: SheetValue) : SheetState(skipPartiallyExpanded, initialValue)
