package unnamed;

/**
 * Title state of the author sheet, handed on to its author details. No caller reads a member of
 * it yet.
 */
public class TitleState {
}
