/*
 * Runs its fixed shader pair with only the intensity and secondary texture uniforms that
 * ShaderFilter manages.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

public class PassthroughFilter extends ShaderFilter {
    static final String VERTEX_SHADER = TextLookup.decode(

            "",

            "");

    static final String FRAGMENT_SHADER = TextLookup.decode(

            "",
            "");

    public PassthroughFilter(){
        super(VERTEX_SHADER,FRAGMENT_SHADER);
    }
}
