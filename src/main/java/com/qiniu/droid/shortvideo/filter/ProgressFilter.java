/*
 * Feeds its shader the output's aspect ratio on each bind, with no secondary texture. The uniform
 * location is found once in setup.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.opengl.GLES20;

public class ProgressFilter extends ShaderFilter {
	static final String VERTEX_SHADER = TextLookup.decode(
			
			"",
			
			"");
	
	static final String FRAGMENT_SHADER = TextLookup.decode(
			
	"",
	"");
	private int progressLocation;
	
	
	
	public ProgressFilter() {
		super(VERTEX_SHADER, FRAGMENT_SHADER);
		noTexture = true;
	}
	
	@Override
	public void bindInputTexture(int textureId) {
		super.bindInputTexture(textureId);

		// width-to-height ratio of the output
		GLES20.glUniform1f(progressLocation, 1f * width / height);
		
	}
	
	@Override
	public void setup() {
		super.setup();
		progressLocation = program.getUniformLocation(TextLookup.decode("",
				""));
	}
}
