// Stand-in for Novell's NDS namespace: one value of an attribute (see AdminNamespace).
package com.novell.admin.ns;

public abstract class ValueComponent
{
	private final Syntax syntax;

	protected ValueComponent(Syntax syntax)
	{
		this.syntax = syntax;
	}

	public Syntax getSyntax()
	{
		return syntax;
	}
}
