package com.example.template;

import net.minecraftforge.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod: a key over an item or fluid in JEI's ingredient list opens a screen listing its tags.
 */
@Mod(JeiTagCopy.MODID)
public class JeiTagCopy {

    public static final String MODID = "tag_copy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
}
