/*
 * Mutable pair of a time and a value, with value equality.
 */
package unnamed;

public final class DataPointAtTime {
	public long time;
	public float dataPoint;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DataPointAtTime)) {
			return false;
		}
		DataPointAtTime that = (DataPointAtTime) other;
		if (this.time != that.time) {
			return false;
		}
		// Float.compare makes NaN equal NaN but 0.0f differ from -0.0f, which matches
		// Float.hashCode in hashCode.
		if (Float.compare(this.dataPoint, that.dataPoint) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: time 1 and dataPoint 0f give 31 * 1 + Float.hashCode(0f) = 31.
		return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("DataPointAtTime(time=");
		stringBuilder.append(this.time);
		stringBuilder.append(", dataPoint=");
		stringBuilder.append(this.dataPoint);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
