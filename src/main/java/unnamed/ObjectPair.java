/*
 * An immutable pair of two possibly null objects with value equality. Two pairs are equal when
 * they are of the same class and each component is either equal or null on both sides.
 */
package unnamed;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        Object otherFirst = objectPair.first;
        Object ownFirst = this.first;
        if (ownFirst == null) {
            if (otherFirst != null) {
                return false;
            }
        } else if (!ownFirst.equals(otherFirst)) {
            return false;
        }
        Object otherSecond = objectPair.second;
        Object ownSecond = this.second;
        if (ownSecond == null) {
            if (otherSecond != null) {
                return false;
            }
        } else if (!ownSecond.equals(otherSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is (hash of first + 31) * 31 + hash of second, with null counting as 0. Two
        // nulls give 961, and component hashes 1 and 2 give 32*31 + 2 = 994.
        int hashCode = ((obj == null ? 0 : obj.hashCode()) + 31) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
