package com.obviro.common.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Helpers for handing exceptions on.
 */
public class OWExceptionUtil
{
	/**
	 * Throws the exception again without the caller having to declare it: a RuntimeException
	 * or an Error is thrown as is, any other is wrapped.
	 */
	public static void throwRuntimeException(Throwable pExc)
	{
		if (pExc instanceof RuntimeException) throw (RuntimeException) pExc;
		if (pExc instanceof Error) throw (Error) pExc;
		throw new RuntimeException(pExc);
	}

	/**
	 * Unwraps reflection and wrapper exceptions down to the exception that really was thrown.
	 */
	public static Exception getEmbeddedException(Throwable pThrowable)
	{
		Throwable _th = pThrowable;
		while (true)
		{
			Throwable _next = null;
			if (_th instanceof InvocationTargetException) _next = ((InvocationTargetException) _th).getTargetException();
			else if (_th instanceof UndeclaredThrowableException) _next = ((UndeclaredThrowableException) _th).getUndeclaredThrowable();
			else if (_th != null && _th.getClass() == RuntimeException.class) _next = _th.getCause();
			if (_next == null) break;
			_th = _next;
		}
		if (_th instanceof Exception) return (Exception) _th;
		return new Exception(_th);
	}

	public static String stackTraceToString(Throwable pThrowable)
	{
		StringWriter _sw = new StringWriter();
		PrintWriter _pw = new PrintWriter(_sw);
		pThrowable.printStackTrace(_pw);
		_pw.flush();
		return _sw.toString();
	}
}
