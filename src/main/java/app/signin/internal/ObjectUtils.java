/*
 * Null-safe equality and a builder for strings shaped like Name{a=1, b=2}.
 */
package app.signin.internal;

import util.SdkHelpers;

import java.util.ArrayList;

public final class ObjectUtils {
	/**
	 * The same reference, including two nulls, is equal. A null a with a non-null b is unequal.
	 */
	public static boolean equal(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}

	public static final class ToStringHelper {
		public final ArrayList fields;
		public final Object value;

		public ToStringHelper(Object value) {
			SdkHelpers.checkNotNull(value);
			this.value = value;
			this.fields = new ArrayList<>();
		}

		/**
		 * The value comes before the name, so add(3, "n") records "n=3", and a null value gives
		 * "n=null".
		 */
		public final void add(Object value, String name) {
			String text = String.valueOf(value);
			fields.add(new StringBuilder(name.length() + 1 + text.length()).append(name).append("=").append(text).toString());
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder(100);
			// Uses the wrapped object's simple class name. With no fields added the result is
			// Name{}.
			sb.append(value.getClass().getSimpleName());
			sb.append('{');
			int size = fields.size();
			for (int i = 0; i < size; i++) {
				sb.append((String) fields.get(i));
				if (i < size - 1) {
					sb.append(", ");
				}
			}

			sb.append('}');
			return sb.toString();
		}
	}
}
