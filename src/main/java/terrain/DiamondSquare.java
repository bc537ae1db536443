package terrain;

public class DiamondSquare
{

   /**
    * Builds a square height map by diamond-square subdivision. xSize and ySize must be equal and
    * one more than a power of 2, such as 513. Otherwise the process exits with status 1.
    */
   public static int[][] DS( int max_variation, int min_height, int max_height,
                             int xSize, int ySize)  //xSize and ySize are dimensions of DS image

   {
       if (xSize != ySize)
       {
        System.out.println("xSize, the size of the heightmap in the x direction, and"+
        " ySize, the size of the heightmap in the y direction must be identical.  They also"+
        " must be a power of 2 + 1");
        System.exit(1);
       }

       int temp = xSize;

       // Halving xSize-1 while it is even leaves 1 only for a power of 2. 513 gives 512, which
       // halves down to 1. 500 gives 499, which stops at once. A size of 1 leaves 0 and fails.
       temp--;

       while (temp > 1 && temp%2 == 0) temp /= 2;

       if (!(temp==1))
       {
        System.out.println("The dimensions of the array must a power of 2 + 1");
        System.exit(1);
       }
       int array[][] = new int[xSize][ySize];

        // The corners are seeded in 0..255 whatever the requested range. Every other cell starts
        // at 0 and is written before it is read.
        array[array.length-1][array[0].length-1] = (int)(Math.random() * 256);
        array[0][0] = (int)(Math.random() * 256); 
        array[0][array[0].length-1] = (int)(Math.random() * 256);
        array[array.length-1][0] = (int)(Math.random() * 256);

      // Each iteration halves the width of the subsquares, starting with
	  // the whole matrix as a single square.
       for (int iterationNumber=1; iterationNumber<=(int)(Math.log(array.length-1) / Math.log(2)); iterationNumber++)
       {
                // There are log2(xSize-1) iterations. For 513, widthOfSubsquare runs 512, 256 ...
                // 2 over iterationNumber 1..9, and halfSubsquare ends at 1, so every cell is written.
		// widthOfSubsquare is the width of a square in the current iteration.
                int widthOfSubsquare = (xSize-1) / (int)Math.pow(2,iterationNumber-1);
		// halfSubsquare is just the width / 2.
                int halfSubsquare = widthOfSubsquare / 2;
		// startX and startY are the upper-left-most grid-space in the 
		// current subsquare.  In other words, the 4 points of the current
		// square are [startX][startY], [startX+widthOfSubsquare][startY],
		// [startX][startY+widthOfSubsquare], [startX+widthOfSubsquare][startY+widthOfSubsquare]
                int startX=0, startY=0;

                if (Math.pow(2,iterationNumber)>xSize) 
                    System.out.println("Can't do " + iterationNumber + " steps with a square size "+xSize);
                else
                {
                    // Each offset is uniform in [-max_variation, max_variation) divided by
                    // 2^iterationNumber. For 2000 that is up to ±1000 in the first iteration and
                    // under ±4 in the ninth. The += truncates the sum back to int. Edge midpoints
                    // average only their own edge's two corners, never the centre.
                    while (startY < ySize-1)
                    {
                        while (startX < xSize-1)
                        {
            // Diamond 
                            array[startX+halfSubsquare][startY+halfSubsquare] = (array[startX][startY]+
                                                array[startX+widthOfSubsquare][startY]+
                                                array[startX][startY+widthOfSubsquare]+
                                                array[startX+widthOfSubsquare][startY+widthOfSubsquare])/4;

           // add a little random difference to the center square
                            array[startX+halfSubsquare][startY+halfSubsquare] += (Math.random() * max_variation * 2 - max_variation)
                                / Math.pow(2, iterationNumber);

                           // Square
                            array[startX+halfSubsquare][startY] =       (array[startX][startY]+
                                                array[startX+widthOfSubsquare][startY])/2;
                            array[startX][startY+halfSubsquare] =       (array[startX][startY]+
                                                array[startX][startY+widthOfSubsquare])/2;
                            // An edge shared with the next subsquare is written again when that
                            // subsquare is visited, so the later value, with its fresh offset,
                            // stands.
                            array[startX+widthOfSubsquare][startY+halfSubsquare] =  (array[startX+widthOfSubsquare][startY]+
                                                array[startX+widthOfSubsquare][startY+widthOfSubsquare])/2;
                            array[startX+halfSubsquare][startY+widthOfSubsquare] =      (array[startX][startY+widthOfSubsquare]+
                                                array[startX+widthOfSubsquare][startY+widthOfSubsquare])/2;


                           // add a little random difference to the edge midpoints
                            array[startX+halfSubsquare][startY] +=        (Math.random() * max_variation * 2 - max_variation)
                                         / Math.pow(2, iterationNumber);
                            array[startX][startY+halfSubsquare] +=        (Math.random() * max_variation * 2 - max_variation)
                                         / Math.pow(2, iterationNumber);
                            array[startX+widthOfSubsquare][startY+halfSubsquare] += (Math.random() * max_variation * 2 - max_variation)
                                         / Math.pow(2, iterationNumber);
                            array[startX+halfSubsquare][startY+widthOfSubsquare] +=     (Math.random() * max_variation * 2 - max_variation)
                                         / Math.pow(2, iterationNumber);
                            startX += widthOfSubsquare;
                        }
                        // Subsquares are visited row by row, with x changing fastest.
                        startX = 0;
                        startY += widthOfSubsquare;
                    }
                }
       }
       // The offsets can push raw values either way, so nothing holds them to 0..255 or to the
       // requested range before this call.
       array = HeightMap.fit(array, min_height, max_height);
       return array;
   }
   public static void main(String args[])
   {
     // 513 is 2^9 + 1, giving nine subdivision steps at variation 2000.
     HeightMap.writeJPG(DiamondSquare.DS(2000,0,255,513,513),"DiamondSquare513");
   }
}
