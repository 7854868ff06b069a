package unnamed;

import java.util.Comparator;

/** Comparator of scored items that CompositeComparator breaks ties of; KeySelector is one. */
public interface ScoreComparator extends Comparator {
}
