package p3;

/**
 * Joins m_2 and n_2 into one type; adds no members.
 */
public interface l_2 extends m_2, n_2 {
}
