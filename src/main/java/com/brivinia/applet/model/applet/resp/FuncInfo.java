/*
 * Binds one func_info entry, whose funcscope_category object carries an integer id.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class FuncInfo {

	private FuncscopeCategory funcscope_category;

	@Data
	static class FuncscopeCategory {
		private Integer id;
	}
}
