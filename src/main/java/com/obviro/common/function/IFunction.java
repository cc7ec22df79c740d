package com.obviro.common.function;

/**
 * A function from A to R.
 */
public interface IFunction<A, R>
{
	public R apply(A pArg);
}
