/*
 * Builds a height grid of random values from 0 to 255, then smooths it by repeatedly replacing
 * each cell with the truncated mean of its 3x3 neighbourhood, wrapping around at the borders.
 */
package terrain;

// The array is indexed as array[x][y].

public class RandomAveraging
{
   public static int[][] RA(int num_averages, int xSize, int ySize ) 

   {
      int array[][] = new int[xSize][ySize];

      // set up initial random surface
      for (int j=0; j<ySize; j++)
         for (int i=0; i<xSize; i++)
            array[i][j] = (int)(Math.random() * 256);

      // average each cell with its eight neighbours, wrapping around the edges
      for(int k=0; k<num_averages; k++) 
         for(int j=0; j<ySize; j++)       
            for(int i=0; i<xSize; i++) 
            {
               // Cells are updated in place, so neighbours visited earlier in the same pass
               // contribute their already smoothed values, and for i = 0 the index
               // (0+xSize-1)%xSize selects the last column.
               array[i][j] = array[i][j] + array[(i+xSize-1) % xSize  ][(j+ySize-1) % ySize  ] + array[(i+xSize-1) % xSize  ][j % ySize]
               + array[(i+xSize-1) % xSize  ][(j+1) % ySize] + array[i % xSize  ][(j+ySize-1) % ySize ]
               + array[i % xSize  ][(j+1) % ySize] + array[(i+1) % xSize  ][(j+ySize-1) % ySize] 
               + array[(i+1) % xSize  ][j % ySize] + array[(i+1) % xSize  ][(j+1) % ySize ];

            array[i][j] = array[i][j]/9;
            }
        return array;
        }
       
   public static void main( String[] args )
   {  
        HeightMap.writeJPG(RandomAveraging.RA(12,250,250),"RandomAveraging12");
   }
}
