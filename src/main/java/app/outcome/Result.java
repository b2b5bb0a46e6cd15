/*
 * Models an operation's outcome as one of three nested subclasses. Empty is a shared singleton
 * meaning no value, Failure wraps a Throwable, and Success wraps an item of type T. Failure and
 * Success compare by their wrapped value, so two instances holding equal values, or both null, are
 * equal and hash alike.
 */
package app.outcome;

import java.util.Objects;

public abstract class Result<T> {
    public Result() {}

    /**
     * Empty and Failure extend the raw Result type, so they can be assigned to a Result of any T
     * with an unchecked warning.
     */
    public static final class Empty extends Result {
        public static final Empty INSTANCE = new Empty();

        public Empty() {}
    }

    public static final class Failure extends Result {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            return Objects.equals(throwable, other.throwable);
        }

        @Override
        public int hashCode() {
            Throwable throwable = this.throwable;
            // A null throwable hashes to 0, matching equals, which treats two nulls as equal.
            return throwable == null ? 0 : throwable.hashCode();
        }

        @Override
        public String toString() {
            // A Failure prints under the label Error, not Failure.
            return new StringBuilder("Error(throwable=").append(throwable).append(')').toString();
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T item;

        public Success(T item) {
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Objects.equals(item, other.item);
        }

        @Override
        public int hashCode() {
            T item = this.item;
            return item == null ? 0 : item.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(item=").append(item).append(')').toString();
        }
    }
}
