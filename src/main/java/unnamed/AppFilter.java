/*
 * Immutable filter for an app query, holding optional app ids, author, search text, a byte query
 * vector, three int weights, a repository, curators and a result limit. The constructor's last
 * argument is a bit mask that swaps chosen arguments for defaults before they are stored. equals,
 * hashCode and toString all read those stored fields, and toString also prints prefix as null and
 * soft and penalty as 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class AppFilter {
    public final Collection appIds;
    public final String author;
    public final String search;
    public final byte[] queryVector;
    public final int hard;
    public final int exclude;
    public final String repository;
    public final int boost;
    public final Collection curators;
    public final Integer limit;

    /**
     * Mask bits 1 appIds, 2 author, 4 search, 8 queryVector, 128 repository and 4096 limit give
     * null; bits 16 hard, 32 exclude and 256 boost give 0; bit 2048 gives curators EmptyList.h.
     * Bits 64, 512 and 1024 change nothing here. Example: mask 6144 (2048|4096) keeps every other
     * argument and sets curators to EmptyList.h and limit to null.
     */
    public AppFilter(Collection collection, String str, String str2, byte[] bArr, int i, int i2, String str3, int i3, Collection collection2, Integer num, int i4) {
        Collection collection3 = (i4 & 1) != 0 ? null : collection;
        String str4 = (i4 & 2) != 0 ? null : str;
        String str5 = (i4 & 4) != 0 ? null : str2;
        byte[] bArr2 = (i4 & 8) != 0 ? null : bArr;
        int i5 = (i4 & 16) != 0 ? 0 : i;
        int i6 = (i4 & 32) != 0 ? 0 : i2;
        String str6 = (i4 & 128) == 0 ? str3 : null;
        int i7 = (i4 & 256) != 0 ? 0 : i3;
        Collection collection4 = (i4 & 2048) == 0 ? collection2 : EmptyList.h;
        Integer num2 = (i4 & 4096) != 0 ? null : num;
        this.appIds = collection3;
        this.author = str4;
        this.search = str5;
        this.queryVector = bArr2;
        this.hard = i5;
        this.exclude = i6;
        this.repository = str6;
        this.boost = i7;
        this.curators = collection4;
        this.limit = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFilter)) {
            return false;
        }
        AppFilter appFilter = (AppFilter) obj;
        // curators is compared with its own equals, so it must be non-null, and bit 2048 supplies
        // EmptyList.h for that; the three ints compare with ==.
        return ih1.r(this.appIds, appFilter.appIds) && ih1.r(this.author, appFilter.author) && ih1.r(this.search, appFilter.search) && ih1.r(this.queryVector, appFilter.queryVector) && this.hard == appFilter.hard && this.exclude == appFilter.exclude && ih1.r(this.repository, appFilter.repository) && this.boost == appFilter.boost && this.curators.equals(appFilter.curators) && ih1.r(this.limit, appFilter.limit);
    }

    @Override
    public final int hashCode() {
        Collection collection = this.appIds;
        int iHashCode = (collection == null ? 0 : collection.hashCode()) * 31;
        String str = this.author;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.search;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        byte[] bArr = this.queryVector;
        // The byte vector is hashed by content through Arrays.hashCode, and adds 0 when null.
        int iHashCode4 = (iHashCode3 + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
        int hashHard = jf2.c(this.hard, iHashCode4, 31);
        // 961 folds in the always-null prefix.
        int hashExclude = jf2.c(this.exclude, hashHard, 961);
        String str3 = this.repository;
        int iHashCode5 = (hashExclude + (str3 == null ? 0 : str3.hashCode())) * 31;
        // After boost, two more jf2.c calls pass 0, the same values toString prints for soft and
        // penalty.
        int hashBoost = jf2.c(0, jf2.c(0, jf2.c(this.boost, iHashCode5, 31), 31), 31);
        int iHashCode6 = (this.curators.hashCode() + hashBoost) * 31;
        Integer num = this.limit;
        return iHashCode6 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the vector's elements rather than the array reference.
        String strArrayToString = Arrays.toString(this.queryVector);
        StringBuilder sb = new StringBuilder("AppFilter(appIds=");
        sb.append(this.appIds);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(", queryVector=");
        sb.append(strArrayToString);
        sb.append(", hard=");
        sb.append(this.hard);
        sb.append(", exclude=");
        sb.append(this.exclude);
        sb.append(", prefix=");
        sb.append((Object) null);
        sb.append(", repository=");
        sb.append(this.repository);
        sb.append(", boost=");
        sb.append(this.boost);
        sb.append(", soft=0, penalty=0, curators=");
        sb.append(this.curators);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(")");
        return sb.toString();
    }
}
