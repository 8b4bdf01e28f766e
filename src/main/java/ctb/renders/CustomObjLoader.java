package ctb.renders;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.Resource;

/**
 * Reads Wavefront OBJ models from the game's resources, gzip-compressed when the path ends in
 * ".gz". Each "o" or "g" line starts a separate object; "v", "vt", "vn" and "f" lines are read,
 * everything else (materials, smoothing) is skipped.
 */
public class CustomObjLoader
{
    public static final CustomObjLoader INSTANCE = new CustomObjLoader();

    /**
     * Throws when the model is missing or cannot be read, as Forge's OBJ loader does. Faces with
     * more than four corners are split into triangles fanning out from the first corner.
     */
    public CustomObjModel loadModel(CustomObjModel.ModelSettings settings)
    {
        Optional<Resource> res = Minecraft.m_91087_().m_91098_().m_213713_(settings.modelLocation);
        if (!res.isPresent())
            throw new RuntimeException("Could not find OBJ model " + settings.modelLocation);

        CustomObjModel model = new CustomObjModel(settings);
        CustomObjModel.ModelObject current = null;

        try (InputStream raw = res.get().m_215507_();
                BufferedReader reader = new BufferedReader(new InputStreamReader(settings.modelLocation.m_135815_().endsWith(".gz") ? new GZIPInputStream(raw) : raw, StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                String[] parts = line.trim().split("\\s+");
                switch (parts[0])
                {
                case "o":
                case "g":
                    current = model.new ModelObject(parts.length > 1 ? parts[1] : "");
                    model.objects.add(current);
                    break;
                case "v":
                case "vn":
                    (parts[0].equals("v") ? model.positions : model.normals).add(new float[] { Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3]) });
                    break;
                case "vt":
                    model.texCoords.add(new float[] { Float.parseFloat(parts[1]), parts.length > 2 ? Float.parseFloat(parts[2]) : 0 });
                    break;
                case "f":
                    if (current == null)
                    {
                        current = model.new ModelObject("model");
                        model.objects.add(current);
                    }
                    int[][] corners = new int[parts.length - 1][];
                    for (int i = 1; i < parts.length; i++)
                        corners[i - 1] = corner(model, parts[i]);
                    if (corners.length <= 4)
                    {
                        current.faces.add(corners);
                    }
                    else
                    {
                        for (int i = 1; i + 1 < corners.length; i++)
                            current.faces.add(new int[][] { corners[0], corners[i], corners[i + 1] });
                    }
                    break;
                default:
                    break;
                }
            }
        }
        catch (IOException | RuntimeException e)
        {
            throw new RuntimeException("Could not read OBJ model " + settings.modelLocation, e);
        }
        return model;
    }

    /** "p", "p/t", "p//n" or "p/t/n", counted from 1, or back from the end when negative. */
    private static int[] corner(CustomObjModel model, String token)
    {
        String[] idx = token.split("/", -1);
        return new int[] { index(idx[0], model.positions.size()), idx.length > 1 ? index(idx[1], model.texCoords.size()) : -1, idx.length > 2 ? index(idx[2], model.normals.size()) : -1 };
    }

    private static int index(String s, int count)
    {
        if (s.isEmpty())
            return -1;
        int i = Integer.parseInt(s);
        return i < 0 ? count + i : i - 1;
    }
}
