/*
 * Value object for one permission row. id and does may be null, label and note are compared with
 * equals, and description is copied from note.
 */
package unnamed;

public final class PermissionLine {
  public final String id;
  public final String label;
  public final String note;
  public final String does;
  /** The name the permission row reads the note under. */
  public final String description;

  public PermissionLine(String id, String label, String note, String does) {
    this.id = id;
    this.label = label;
    this.note = note;
    this.does = does;
    this.description = note;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      // Equality compares id, label, note and does; description is left out because the
      // constructor always sets it to note.
      return (obj instanceof PermissionLine) && SignatureUtils.equalsNullSafe(this.id, ((PermissionLine) obj).id) && this.label.equals(((PermissionLine) obj).label) && this.note.equals(((PermissionLine) obj).note) && SignatureUtils.equalsNullSafe(this.does, ((PermissionLine) obj).does);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.id;
    // The hash folds in id, treating null as 0, then label and note through hashCombine with
    // multiplier 31, and adds the hash of does, again with null as 0.
    int iHashCombine = StringBuilders.hashCombine(StringBuilders.hashCombine((str == null ? 0 : str.hashCode()) * 31, 31, this.label), 31, this.note);
    String str2 = this.does;
    return iHashCombine + (str2 != null ? str2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("PermissionLine(id=");
    sb.append(this.id);
    sb.append(", label=");
    sb.append(this.label);
    sb.append(", note=");
    sb.append(this.note);
    sb.append(", does=");
    sb.append(this.does);
    sb.append(")");
    return sb.toString();
  }
}
