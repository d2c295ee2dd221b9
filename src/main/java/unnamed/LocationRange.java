/*
 * Immutable value types for text locations: a Position holds offset, line and column, a
 * LocationRange pairs a start and an end, and a RangePair pairs two ranges. Each type compares all
 * its fields, requires an exact class match, and hashes with Objects.hash, so equal values work as
 * the same map or set key.
 */
package unnamed;

import java.util.Objects;

/**
 * A range between two positions.
 */
public final class LocationRange {

    public final static LocationRange EMPTY;

    static {
        // One Position with -1 in all three fields serves as both start and end of EMPTY.
        Position none = new Position(-1, -1, -1);
        EMPTY = new LocationRange(none, none);
    }

    public final Position start;
    public final Position end;

    public LocationRange(Position start, Position end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass() check makes any instance of another class unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocationRange that = (LocationRange) obj;
        return start.equals(that.start) && end.equals(that.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return start + "-" + end;
    }

    /**
     * A position given by offset, line and column.
     */
    public static final class Position {

        public final int offset;

        public final int line;

        public final int column;

        public Position(int offset, int line, int column) {
            this.offset = offset;
            this.line = line;
            this.column = column;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Position position = (Position) obj;
            if (offset != position.offset) {
                return false;
            }
            if (line != position.line) {
                return false;
            }
            return column == position.column;
        }

        @Override
        public int hashCode() {
            return Objects.hash(offset, line, column);
        }

        @Override
        public String toString() {
            return line + "," + column + ":" + offset;
        }
    }

    /**
     * A pair of {@link LocationRange}.
     */
    public static final class RangePair {

        public static final int DEFAULT = 0;

        public final LocationRange from;
        public final LocationRange to;

        public RangePair(LocationRange from, LocationRange to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            RangePair rangePair = (RangePair) obj;
            return from.equals(rangePair.from) && to.equals(rangePair.to);
        }

        @Override
        public int hashCode() {
            return Objects.hash(from, to);
        }

        @Override
        public String toString() {
            // Joins the two ranges' text with '=' between them.
            return StringBuilders.build(StringBuilders.create()
                    .append(from)
                    .append('=')
                    .append(to)
            );
        }
    }
}
