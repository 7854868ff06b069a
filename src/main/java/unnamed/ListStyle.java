package unnamed;

/**
 * Style of the author sheet's list, handed on to its author details. No caller reads a member of
 * it yet.
 */
public class ListStyle {
}
